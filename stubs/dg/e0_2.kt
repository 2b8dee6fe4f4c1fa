// Stand-in for Okio's Timeout as the app's R8 build named it (dg.e0_2): a source's time limit; the code only hands it on.
package dg

open class e0_2
