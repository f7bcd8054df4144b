package com.applovin.mediation;

/** Stand-in for the AppLovin SDK: a blank ad. */
public class MaxAd {
}
