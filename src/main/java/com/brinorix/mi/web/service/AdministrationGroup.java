/*
 * A group record with a name, description, id, status, internal reference and an array of members.
 * Fields start null, and the accessors read and write them directly with no checks.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class AdministrationGroup implements Serializable {

	/**
	 * Fields begin with a capital letter, but the accessors follow bean naming, so bean tools
	 * derive property names such as groupName from the accessors, not from the fields.
	 */
	private String GroupName = null;
    private String GroupDescription = null;
    private Integer GroupId = null;
    private String GroupStatus = null;
    private String GroupInternalReference = null;

    private AdministrationGroupMember[] GroupMembers = null;

    public AdministrationGroup() {
    }

    public String getGroupDescription(){
        return GroupDescription;
    }

    public void setGroupDescription(String description){
        this.GroupDescription = description;
    }
    public Integer getGroupId(){
        return GroupId;
    }
    
    public void setGroupId(Integer id){
        this.GroupId = id;
    }
    public String getGroupName(){
        return GroupName;
    }
    
    public void setGroupName(String name){
        this.GroupName = name;
    }    
    
    public String getGroupStatus(){
        return GroupStatus;
    }
    public void setGroupStatus(String status){
        this.GroupStatus = status;
    }
    /**
     * Returns the stored array itself, so callers can change the group's members through it, and
     * the result may be null.
     */
    public AdministrationGroupMember[] getGroupMembers(){
        return GroupMembers;
    }
    
    public void setGroupMembers(AdministrationGroupMember[] groupMembers){
        this.GroupMembers = groupMembers;
    }

	public String getGroupInternalReference() {
		return GroupInternalReference;
	}

	public void setGroupInternalReference(String groupInternalReference) {
		// The field starts with a capital letter and the parameter with a lower-case one, so this
		// unqualified assignment targets the field.
		GroupInternalReference = groupInternalReference;
	}
}
