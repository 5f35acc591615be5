/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app calls.
 * It shows no ads; it logs under the tag "Ads" what it would show.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
