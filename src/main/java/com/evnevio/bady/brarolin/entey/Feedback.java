/*
 * Pairs the reply address with the message so both travel in one request body.
 */
package com.evnevio.bady.brarolin.entey;

/**
 * Request body of a feedback: the reply address and the issue or suggestion.
 */
public class Feedback {
    public String email;
    public String content;

    public Feedback(String email, String content) {
        this.email = email;
        this.content = content;
    }
}
