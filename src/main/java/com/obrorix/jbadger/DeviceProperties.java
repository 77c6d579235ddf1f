/*
 * Device description that adds the system type and chip type given at construction to the property
 * map DeviceInfo builds from the model and serial number.
 */
package com.obrorix.jbadger;

import com.obrorix.core.model.DeviceInfo;

import java.util.Map;

final class DeviceProperties extends DeviceInfo {

    private MainWindow owner;
    private String systemType;
    private String chipType;

    DeviceProperties(MainWindow owner,String modele,String sn,String chipType,String systemType){
        super(modele,sn);
        this.owner=owner;
        this.chipType=chipType;
        this.systemType=systemType;
    }

    @Override
    public final Map getProperties(){
        Map map=super.getProperties();
        // These keys are put after the superclass entries, so a superclass entry under the same
        // key would be replaced.
        map.put("systemType", systemType);
        map.put("chipType", chipType);
        return map;
    }

}
