package com.brinorix.mi.web.service;

import java.sql.Date;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between java.sql.Date and String for JAXB.
 */
public class SqlDateAdapter extends XmlAdapter<String,Date>
{
    @Override
    public String marshal(Date d) 
    {
        // Throws NullPointerException if d is null.
        return d.toString();
    }
    
    @Override
    public Date unmarshal(String v) throws Exception
    {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Parsing uses the JVM default time zone. The pattern reads marshal's date-only text; a
        // time part after the date is ignored.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date sqlDate = null;
        
        try
        {
            java.util.Date convertedDate = dateFormat.parse(v);
            sqlDate = new Date(convertedDate.getTime());
        } 
        catch (Exception e)
        {
            // If parsing fails, the exception is passed on to the caller.
            throw e;
        }
    
        return sqlDate;
    }
}
