package com.ibm.events.util;

/**
 * CEI String utilities.
 */
public final class CeiString {
  /**
   * CommonBaseEvent XPath keyword.
   */
  public static final String COMMON_BASE_EVENT = "CommonBaseEvent";
  /**
   * Begin square bracket.
   */
  public static final String BEGIN_SQUARE_BRACKET = "[";
  /**
   * End square bracket.
   */
  public static final String END_SQUARE_BRACKET = "]";
  
  /**
   * Join two XPath expressions that contain a CommonBaseEvent. The returned expression
   * will return the intersection of the two expressions.
   * @param xPath1 An CommonBaseEvent XPath expression. May be null.
   * @param xPath2 An CommonBaseEvent XPath expression. May be null.
   * @return A XPath expression that is the intersection of two expressions. May be null.
   */
  public static String joinXPath (final String xPath1, final String xPath2) {
    String rc = null;
    
    // If only one expression is given, it is returned unchanged and is not checked for the keyword
    // or brackets.
    if (xPath1 == null && xPath2 == null) {
      rc = null;
    } else if (xPath1 == null && xPath2 != null) {
      rc = xPath2;
    } else if (xPath1 != null && xPath2 == null) {
      rc = xPath1;
    } else {
      if (!xPath1.startsWith(COMMON_BASE_EVENT) || !xPath2.startsWith(COMMON_BASE_EVENT)) {
        throw new IllegalArgumentException ("Both XPath expressions must start with " + COMMON_BASE_EVENT + ". XPath1 = " + xPath1 + " XPath2 = " + xPath2);
      }
      
      // Whitespace between the keyword and the opening bracket is allowed, because of the trim.
      String path1 = xPath1.substring(COMMON_BASE_EVENT.length()).trim();
      String path2 = xPath2.substring(COMMON_BASE_EVENT.length()).trim();
      
      if (!path1.startsWith(BEGIN_SQUARE_BRACKET) || !path1.endsWith(END_SQUARE_BRACKET) ||
          !path2.startsWith(BEGIN_SQUARE_BRACKET) || !path2.endsWith(END_SQUARE_BRACKET)) {
        throw new IllegalArgumentException ("Both XPath expressions must be enclosed in square brackets. XPath1 = " + path1 + " XPath2 = " + path2);
      }
      
      // Only the outer bracket pair is stripped. The inner condition is not parsed.
      path1 = path1.substring(BEGIN_SQUARE_BRACKET.length(), path1.length()-END_SQUARE_BRACKET.length()).trim();
      path2 = path2.substring(BEGIN_SQUARE_BRACKET.length(), path2.length()-END_SQUARE_BRACKET.length()).trim();
      
      final StringBuffer joinedXPath = new StringBuffer();
      
      // Example: "CommonBaseEvent[@severity>10]" and "CommonBaseEvent[ @priority=5 ]" give
      // "CommonBaseEvent[ (@severity>10) and (@priority=5) ]".
      joinedXPath.append(COMMON_BASE_EVENT + BEGIN_SQUARE_BRACKET + " (");
      joinedXPath.append(path1).append(") and (");
      joinedXPath.append(path2).append(") ");
      joinedXPath.append(END_SQUARE_BRACKET);
      
      rc = joinedXPath.toString();
    }
    
    return rc;
  }
}
