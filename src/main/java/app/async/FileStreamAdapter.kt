/*
 * Forwards every write and flush to the wrapped FileOutputStream; close() leaves that stream open,
 * so its owner must close it.
 */
package app.async

import java.io.FileOutputStream
import java.io.OutputStream

class FileStreamAdapter(val stream: FileOutputStream) : OutputStream()
{
override fun close()
{
  // No-op.
}

override fun flush() = stream.flush()

override fun write(b: Int) = stream.write(b)

override fun write(b: ByteArray) = stream.write(b)

override fun write(
  bytes: ByteArray,
  off: Int,
  len: Int
) = stream.write(bytes, off, len)
}
