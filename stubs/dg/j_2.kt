// Stand-in for Okio's BufferedSource as the app's R8 build named it (dg.j_2).
package dg

interface j_2 : c0_2
