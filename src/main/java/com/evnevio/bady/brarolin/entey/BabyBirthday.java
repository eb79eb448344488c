/*
 * Wraps the birthday text so that it is sent as the field birthDay.
 */
package com.evnevio.bady.brarolin.entey;

/**
 * Request body for a birthday update, unpadded "year-month-day" text such as "2024-3-5".
 */
public class BabyBirthday {
    public String birthDay;

    public BabyBirthday(String birthDay) {
        this.birthDay = birthDay;
    }
}
