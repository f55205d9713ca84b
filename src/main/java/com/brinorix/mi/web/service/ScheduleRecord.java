/*
 * Holds the settings of one schedule as a serializable bean: recipient, subject and body text,
 * frequency codes and unit, output format, a list of conditions, and an advanced time with its
 * timezone code. Every accessor reads or writes its field directly, with no check that the codes
 * are known or that the fields agree.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ScheduleRecord implements Serializable
{
    private Integer recipient;
    private String subject;
    private String bodyText;
    private String frequencyTypeCode;
    private String frequencyCode;
    private Integer frequencyUnit;
    private String format;
    /**
     * The array is stored and returned by reference, so edits to its elements after
     * setConditionList show up through getConditionList; null means none were set.
     */
    private Condition[] conditionList;
    private String advancedTimezoneCode;
    /**
     * Integer rather than int, so null marks an advanced time that was not given.
     */
    private Integer advancedTime;

    /**
     * The empty constructor leaves every field null; all values come through the setters.
     */
    public ScheduleRecord() 
    {
    }

    public Integer getAdvancedTime() {
        return advancedTime;
    }

    public void setAdvancedTime(Integer advancedTime) {
        this.advancedTime = advancedTime;
    }

    public String getAdvancedTimezoneCode() {
        return advancedTimezoneCode;
    }

    public void setAdvancedTimezoneCode(String advancedTimezoneCode) {
        this.advancedTimezoneCode = advancedTimezoneCode;
    }

    public Integer getRecipient() {
        return recipient;
    }

    public void setRecipient(Integer recipient) {
        this.recipient = recipient;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public String getFrequencyTypeCode() {
        return frequencyTypeCode;
    }

    public void setFrequencyTypeCode(String frequencyTypeCode) {
        this.frequencyTypeCode = frequencyTypeCode;
    }

    public String getFrequencyCode() {
        return frequencyCode;
    }

    public void setFrequencyCode(String frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    public Integer getFrequencyUnit() {
        return frequencyUnit;
    }

    public void setFrequencyUnit(Integer frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Condition[] getConditionList() {
        return conditionList;
    }

    public void setConditionList(Condition[] conditionList) {
        this.conditionList = conditionList;
    }
}
