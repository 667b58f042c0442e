// Stand-in for the Audience Network SDK, which no registry here serves: the error a listener is
// told of. The stand-in serves every ad, so it never makes one.
package com.facebook.ads;

public class AdError {
}
