/*
 * Wraps a gender integer as the body of the baby-gender update request.
 */
package com.evnevio.bady.brarolin.entey;

public class BabyGender {

    private int gender;

    public BabyGender(int gender) {
        this.gender = gender;
    }
}
