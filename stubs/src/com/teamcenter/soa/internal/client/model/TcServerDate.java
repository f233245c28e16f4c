// Stand-in for the PLM server's SOA date conversion, which can't be had here: Calendar to the
// wire's xs:dateTime and back, keeping the instant; null stays null.
package com.teamcenter.soa.internal.client.model;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class TcServerDate
{
    private static final DatatypeFactory FACTORY;

    static
    {
        try
        {
            FACTORY = DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static XMLGregorianCalendar toWire(Calendar local)
    {
        if (local == null)
        {
            return null;
        }
        GregorianCalendar gregorian = new GregorianCalendar(local.getTimeZone());
        gregorian.setTimeInMillis(local.getTimeInMillis());
        return FACTORY.newXMLGregorianCalendar(gregorian);
    }

    public static Calendar toLocal(XMLGregorianCalendar wire)
    {
        return wire == null ? null : wire.toGregorianCalendar();
    }
}
