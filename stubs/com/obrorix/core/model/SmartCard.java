/*
 * Stand-in for the maker's core library (com.obrorix.core), which can't be had here:
 * only the members JBadger calls.
 */
package com.obrorix.core.model;

public class SmartCard {

    private String id;
    private String description;

    public SmartCard(String id){
        this.id=id;
    }

    public String getId(){
        return id;
    }

    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description=description;
    }

}
