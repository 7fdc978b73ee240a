// Stand-in for the ad library's enum AdPosition, which can't be had: the pages that ask for a
// banner.
package com.viterbi.basecore;

public enum AdPosition {
    HOME, CLASSIFY, MINE
}
