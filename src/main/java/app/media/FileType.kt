package app.media

/**
 * The kind of a media file; a HiddenFileModel keeps it by constant name.
 */
enum class FileType {
    TYPE_PHOTO
}
