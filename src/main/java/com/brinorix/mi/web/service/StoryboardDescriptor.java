/*
 * Immutable, serializable description of one storyboard: every field is final, set once by the
 * six-argument constructor, and only read back afterwards.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class StoryboardDescriptor implements Serializable {
    /**
     * Fixed at 1, so the serialized form keeps the same version id unless this value is changed.
     */
    private static final long serialVersionUID = 1L;
    private final String displayName;
    private final String description;
    private final String uuid;
    private final int ipOrg;    
    private final Boolean favourite;
    private final Integer imageId;    
    
    /**
     * Delegates with displayName "", uuid "", favourite false, description "", imageId 0 and ipOrg
     * 1. Note that the argument order puts uuid second and description fourth.
     */
    public StoryboardDescriptor() {
        this("", "", Boolean.valueOf(false), "", Integer.valueOf(0), 1);
    }
    
    public StoryboardDescriptor(final String displayName, final String uuid, final Boolean favourite,
            final String description, final Integer thumbnailId, final int ipOrg) {

        this.displayName = displayName;                
        this.uuid = uuid;
        this.favourite = favourite;
        this.description = description;
        // The thumbnailId argument is the value getImageId later returns.
        this.imageId = thumbnailId;        
        this.ipOrg = ipOrg;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUuid() {
        return uuid;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public String getDescription() {
        return description;
    }
    
    public Integer getImageId() {
        return imageId;
    }

    public int getIpOrg() {
        return ipOrg;
    }    
}
