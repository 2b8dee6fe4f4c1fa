// Stand-in for the built app's zip central-directory record (R8 placed it under androidx.emoji2.text; it is the shape of multidex's package-private ZipUtil.CentralDirectory): the directory's offset (a) and size (b).
package androidx.emoji2.text

class x_2 {
    @JvmField
    var a: Long = 0L

    @JvmField
    var b: Long = 0L
}
