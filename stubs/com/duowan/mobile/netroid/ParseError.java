// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid;

public class ParseError extends NetroidError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
