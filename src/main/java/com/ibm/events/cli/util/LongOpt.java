package com.ibm.events.cli.util;

/**
 * <p>
 * A long command line option for <code>GetOpt</code>.
 * </p>
 */
public class LongOpt
{
    /**
     * The option's name, typed after one or two dashes.
     */
    final String name;

    /**
     * 0 for an option without a value, 2 for an option with an optional value.
     */
    final int hasArg;

    /**
     * The value that <code>GetOpt.getopt()</code> returns for this option.
     */
    final int val;

    public LongOpt( String name, int hasArg, int val )
    {
        this.name = name;
        this.hasArg = hasArg;
        this.val = val;
    }
}
