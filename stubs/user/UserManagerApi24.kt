// Stand-in for androidx.core's UserManagerCompat.Api24Impl (private there; R8 merged UserManagerCompat into the app's AdUtils).
package user

import android.content.Context
import android.os.UserManager
import androidx.annotation.RequiresApi

@RequiresApi(24)
object UserManagerApi24 {
    @JvmStatic
    fun isUserUnlocked(context: Context): Boolean = context.getSystemService(UserManager::class.java)!!.isUserUnlocked
}
