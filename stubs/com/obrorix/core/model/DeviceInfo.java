/*
 * Stand-in for the maker's core library (com.obrorix.core), which can't be had here:
 * only the members JBadger calls.
 */
package com.obrorix.core.model;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    private String modele;
    private String sn;

    public DeviceInfo(String modele,String sn){
        this.modele=modele;
        this.sn=sn;
    }

    public Map getProperties(){
        Map map=new HashMap();
        map.put("modele", modele);
        map.put("sn", sn);
        return map;
    }

}
