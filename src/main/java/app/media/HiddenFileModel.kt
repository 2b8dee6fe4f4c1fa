/*
 * Holds one hidden media item: its two ids, original and hidden paths, duration, selection flag
 * and file type, with value equality and Parcel serialization. equals and hashCode cover the same
 * seven fields, so two instances that differ only in isSelected are unequal and usually hash
 * apart. writeToParcel writes the fields in a fixed order that the reading side must consume in
 * the same order.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable

import com.facebook.MediaParcelCreator

class HiddenFileModel(
    val mediaId: Long,
    val albumId: Long,
    val originalPath: String,
    val hidePath: String,
    val duration: Int,
    val isSelected: Boolean,
    val typeFile: FileType
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HiddenFileModel) return false
        return mediaId == other.mediaId &&
                albumId == other.albumId &&
                originalPath == other.originalPath &&
                hidePath == other.hidePath &&
                duration == other.duration &&
                isSelected == other.isSelected &&
                typeFile == other.typeFile
    }

    /**
     * Folds each field into a running value with multiplier 31; toggling isSelected shifts that
     * term by 1, which the final multiply for typeFile turns into a difference of 31 (modulo Int
     * wraparound).
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + albumId.hashCode()
        result = 31 * result + originalPath.hashCode()
        result = 31 * result + hidePath.hashCode()
        result = 31 * result + duration
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + typeFile.hashCode()
        return result
    }

    override fun toString(): String {
        return "HiddenFileModel(id=$mediaId, idAlbum=$albumId, originalPath=$originalPath, hidePath=$hidePath, duration=$duration, isSelected=$isSelected, typeFile=$typeFile)"
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mediaId)
        parcel.writeLong(albumId)
        parcel.writeString(originalPath)
        parcel.writeString(hidePath)
        parcel.writeInt(duration)
        // The flag travels as an Int, 1 for true and 0 for false.
        parcel.writeInt(if(isSelected) 1 else 0)
        // The enum is stored by constant name, not ordinal, so reordering FileType constants does
        // not change what is written.
        parcel.writeString(typeFile.name)
    }

    companion object {
        @JvmField
        val CREATOR = MediaParcelCreator(24)
    }
}
