/*
 * Pairs an integer ID with a name; toString returns the name for display.
 */
package com.prinenor.agriculture.agmachopr.opractivity;

public class CarNumColor {

    public int ID;
    public String Name;

    public CarNumColor(int id, String Name) {
        this.ID = id;
        this.Name = Name;
    }

    @Override
    public String toString() {
        return this.Name;
    }
}
