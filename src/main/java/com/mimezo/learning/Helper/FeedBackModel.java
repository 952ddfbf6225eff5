package com.mimezo.learning.Helper;

/**
 * One feedback entry: the user's text and the responses to it, "" when there are none or a JSON
 * array of objects with a "Response" key, as FeedBackAdapter reads it.
 */
public class FeedBackModel {
    String userfeedback;
    String responce;

    /**
     * A null response is stored as "", so getResponce never returns null.
     */
    public FeedBackModel(String userfeedback, String responce) {
        this.userfeedback = userfeedback;
        this.responce = responce == null ? "" : responce;
    }

    public String getUserfeedback() {
        return userfeedback;
    }

    public String getResponce() {
        return responce;
    }
}
