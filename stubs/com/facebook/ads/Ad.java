// Stand-in for the Audience Network SDK, which no registry here serves: an ad, as its listeners see it.
package com.facebook.ads;

public interface Ad {
}
