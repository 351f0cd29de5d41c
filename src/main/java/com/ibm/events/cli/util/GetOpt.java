package com.ibm.events.cli.util;

/**
 * <p>
 * Reads command line options one at a time. A long option is typed with one or two dashes,
 * whole or as a leading part that names one option only (-c, -status, --change). An option
 * that takes an optional value gets it as -change=XML or from the next argument when that does
 * not start with a dash. A single-dash option of one character found in the short options is
 * returned as that character.
 * </p>
 */
public class GetOpt
{
    /**
     * The option last read, as typed and without its value.
     */
    public String thisArg = null;

    private final String[] args;

    private final String shortOpts;

    private final LongOpt[] longOpts;

    /**
     * The index of the next argument to read.
     */
    private int index = 0;

    /**
     * The value of the option last read, or null.
     */
    private String optArg = null;

    public GetOpt( String[] args, String shortOpts, LongOpt[] longOpts )
    {
        this.args = args;
        this.shortOpts = shortOpts;
        this.longOpts = longOpts;
    }

    /**
     * Reads the next option.
     *
     * @return the option's value, '?' for an unknown option, or -1 when no argument is left
     */
    public int getopt()
    {
        optArg = null;
        if (index >= args.length) {
            return -1;
        }
        thisArg = args[index++];
        String name = thisArg.startsWith( "--" ) ? thisArg.substring( 2 )
                : thisArg.startsWith( "-" ) ? thisArg.substring( 1 ) : null;
        if (name == null || name.length() == 0) {
            return '?';
        }
        if (!thisArg.startsWith( "--" ) && name.length() == 1 && shortOpts.indexOf( name.charAt( 0 ) ) != -1) {
            return name.charAt( 0 );
        }
        String value = null;
        int equals = name.indexOf( '=' );
        if (equals != -1) {
            value = name.substring( equals + 1 );
            name = name.substring( 0, equals );
        }
        LongOpt found = null;
        for (int i = 0; i < longOpts.length; i++) {
            if (longOpts[i].name.equals( name )) {
                found = longOpts[i];
                break;
            }
            if (longOpts[i].name.startsWith( name )) {
                if (found != null) {
                    // The leading part names more than one option.
                    return '?';
                }
                found = longOpts[i];
            }
        }
        if (found == null || (value != null && found.hasArg == 0)) {
            return '?';
        }
        if (value != null) {
            thisArg = thisArg.substring( 0, thisArg.indexOf( '=' ) );
        } else if (found.hasArg != 0 && index < args.length && !args[index].startsWith( "-" )) {
            value = args[index++];
        }
        optArg = value;
        return found.val;
    }

    /**
     * @return the value of the option last read, or null if it has none
     */
    public String optArgGet()
    {
        return optArg;
    }
}
