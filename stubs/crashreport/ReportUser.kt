// Stand-in for Firebase Crashlytics' report user (firebase-crashlytics): the user identifier a crash report carries.
package crashreport

class ReportUser(val identifier: String)
