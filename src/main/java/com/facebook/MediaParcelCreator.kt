/*
 * Picks the model by the kind given at construction; any other kind makes both createFromParcel
 * and newArray throw IllegalArgumentException.
 */
package com.facebook

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.media.FileType
import app.media.HiddenFileModel
import app.media.PhotoModel

/**
 * The Parcelable.Creator of the app's media models (this is not Facebook code): kind 24 reads a
 * HiddenFileModel, kind 25 a PhotoModel, each in the order its writeToParcel writes.
 */
class MediaParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // isSelected is true only for a stored 1, and a null string is read as empty; typeFile
        // must name a FileType constant or valueOf throws.
        HIDDEN_FILE -> HiddenFileModel(
            mediaId = source.readLong(),
            albumId = source.readLong(),
            originalPath = source.readString().orEmpty(),
            hidePath = source.readString().orEmpty(),
            duration = source.readInt(),
            isSelected = source.readInt() == 1,
            typeFile = FileType.valueOf(source.readString().orEmpty())
        )
        PHOTO -> {
            // Reads go id, path, uri, date, which is not the constructor's argument order, so keep
            // these reads separate and in this order.
            val photoId = source.readLong()
            val pathPhoto = source.readString().orEmpty()
            @Suppress("DEPRECATION")
            val uri = source.readParcelable<Uri>(Uri::class.java.classLoader)
            val date = source.readLong()
            PhotoModel(uri, photoId, date, pathPhoto)
        }
        else -> throw IllegalArgumentException("no Parcelable of kind $kind")
    }

    /**
     * The array's runtime type is the model's own class; the cast only lets it pass as
     * Array<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        HIDDEN_FILE -> arrayOfNulls<HiddenFileModel>(size) as Array<Any?>
        PHOTO -> arrayOfNulls<PhotoModel>(size) as Array<Any?>
        else -> throw IllegalArgumentException("no Parcelable of kind $kind")
    }

    private companion object {
        const val HIDDEN_FILE = 24
        const val PHOTO = 25
    }
}
