// Stand-in for the PLM server's SOA call monitor, which can't be had here: times named spans and
// logs each duration at a fine level.
package com.teamcenter.soa.internal.common;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Monitor
{
    private static final Logger LOG = Logger.getLogger(Monitor.class.getName());
    private static final ThreadLocal<Map<String, Long>> STARTS = ThreadLocal.withInitial(HashMap::new);

    public static void markStart(String name)
    {
        STARTS.get().put(name, System.nanoTime());
    }

    public static void markEnd(String name)
    {
        Long start = STARTS.get().remove(name);
        if (start != null && LOG.isLoggable(Level.FINE))
        {
            LOG.fine(name + " took " + (System.nanoTime() - start) / 1000 + " us");
        }
    }
}
