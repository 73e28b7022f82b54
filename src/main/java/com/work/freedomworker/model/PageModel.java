/*
 * Holds one int total, 0 until set, and can go through Java serialization.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class PageModel implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
