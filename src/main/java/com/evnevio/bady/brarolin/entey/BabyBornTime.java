/*
 * Holds one born-time string, sent as the request body when a baby's born time is updated.
 */
package com.evnevio.bady.brarolin.entey;

public class BabyBornTime {
    private String bornTime;

    public BabyBornTime(String bornTime) {
        this.bornTime = bornTime;
    }

    public String getBornTime() {
        return bornTime;
    }

    public void setBornTime(String bornTime) {
        this.bornTime = bornTime;
    }
}
