/*
 * Holds one unlock sound: a raw resource id, a display name, and nullable download and selection
 * flags.
 */
package com.belvarex.doorlock.screenlock.ui.component.sound.model

data class SoundModel(
    val sourceRaw: Int,
    val name: String,
    val isDownload: Boolean?,
    var isSelect: Boolean?
) {
    override fun hashCode(): Int {
        // Nulls hash as 0. Because isSelect is a var that feeds the hash, changing it alters the
        // hash of an object already in a hashed set.
        val result = (name.hashCode() * 31 + sourceRaw) * 31
        val withDownload = (result + (isDownload?.hashCode() ?: 0)) * 31
        return withDownload + (isSelect?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SoundModel(name=" + name + ", sourceRaw=" + sourceRaw + ", isDownload=" + isDownload + ", isSelect=" + isSelect + ")"
    }
}
