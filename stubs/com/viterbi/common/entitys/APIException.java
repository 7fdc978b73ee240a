// Stand-in for the maker's framework class APIException, which can't be had: the error a failed
// request hands to SimpleMyCallBack.onError.
package com.viterbi.common.entitys;

public class APIException extends Exception {

    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
