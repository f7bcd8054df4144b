package com.facebook.ads;

/** Stand-in for the Audience Network SDK: an ad. */
public interface Ad {
}
