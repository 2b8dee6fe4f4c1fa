/*
 * Holds one photo's optional Uri, id, date and file path, with value equality over all four fields
 * and Parcel serialization. hashCode folds a null uri in as 0. Fields are written as id, path,
 * uri, date, which differs from the constructor order, so the reading side must follow this write
 * order rather than the constructor's.
 */
package app.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.facebook.MediaParcelCreator

class PhotoModel(
    val uri: Uri?,
    val photoId: Long,
    val date: Long,
    val pathPhoto: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoModel) return false
        return photoId == other.photoId &&
                pathPhoto == other.pathPhoto &&
                uri == other.uri &&
                date == other.date
    }

    override fun hashCode(): Int {
        var result = photoId.hashCode()
        result = 31 * result + pathPhoto.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhotoModel(id=$photoId, pathPhoto=$pathPhoto, uri=$uri, date=$date)"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(photoId)
        parcel.writeString(pathPhoto)
        // The incoming flags are passed on, so the nested Uri is written under the same flags as
        // this object.
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(date)
    }
    companion object {
        @JvmField
        val CREATOR = MediaParcelCreator(25)
    }
}
