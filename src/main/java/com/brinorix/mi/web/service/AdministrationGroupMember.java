/*
 * One member of a group, identified by an integer internal id and a string login id. Both start
 * null, and no link between the two is checked.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class AdministrationGroupMember implements Serializable 
{
    private Integer InternalId = null;
    private String LoginId = null;

    public AdministrationGroupMember()
    {
    }
    public Integer getInternalId()
    {
        return InternalId;
    }
    public void setInternalId(Integer internalid)
    {
        this.InternalId = internalid;
    }
    public String getLoginId()
    {
        return LoginId;
    }
    public void setLoginId(String loginid)
    {
        this.LoginId = loginid;
    }
}
