// Stand-in for the ad library's enum AdPlacement, which can't be had: when a full-screen ad is
// asked for.
package com.viterbi.basecore;

public enum AdPlacement {
    PAGE_RESUME
}
