package com.galdavan.accountcenter.utility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mutable fluent builder: each call rewrites template in place and returns this, and done()
 * returns the result.
 */
public class TemplateString {

    /**
     * The template for this instance.
     */
    public String template;

    /**
     * Creates a new TemplateString using the given template.
     *
     * @param template a template for this TemplateString
     */
    public TemplateString(String template) {
        this.template = template;
    }

    /**
     * Builds the appropriate regex string that matches all forms of the
     * specified key in a template.
     *
     * @param key the key to use in the regex
     * @return a string containing the regex
     */
    private String createRegexThatMatchesKey(String key) {
        // The key is inserted unescaped, so it is read as regex. The opening and closing groups
        // are independent, so "{{key]]" also matches, as do "[[ key ]]" and "{{key}}".
        return String.format("(\\{\\{|\\[\\[)\\s*%s\\s*(\\}\\}|\\]\\])", key );
    }

    /**
     * Builds the appropriate regex string that matches all forms of the specified key in a template.
     *
     * @param key the key to use in the regex
     * @return a string containing the regex
     */
    private String createRegexThatMatchesKeyWithOptional(String key) {
        // Matches a "{{...}}" block that contains key as a whole word. The key is regex here as
        // well.
        return String.format("\\{\\{([^\\{\\{]*\\b(%s)\\b[^\\}\\}]*)\\}\\}" , key);
    }

    /**
     * RegEx used to identify optional parts.
     */
    public String optionalsRegEx = "\\[[^\\[]+\\]";

    /**
     * If the specified value is null, the default value is returned. Otherwise, the value is returned.
     *
     * @param value the value to inspect
     * @param defaultValue the value to return if is null
     * @return the original value or the default value if value is null
     */
    private String makeValueSafe(String value, String defaultValue){
        // quoteReplacement makes '$' and '\' in value literal inside replaceAll. The default is
        // passed through unescaped.
        return value != null ? Matcher.quoteReplacement(value) : defaultValue;
    }

    /**
     * Constructs a TemplateString instance using the template parameter.
     *
     * @param template The template for the TemplateString.
     * @return a TemplateString instance using the template parameter.
     */
    public static TemplateString with(String template) {
        return new TemplateString(template);
    }

    /**
     * Retrieves the template with processed.
     *
     * @return the template with all search and replaces completed.
     */
    public String done() {
        return this.template;
    }

    /**
     * Removes leading white space and leading occurrences of the given character from the template.
     *
     * @param removeCharacter The character to be removed if adjacent to white spaces.
     * @return the TemplateString instance
     */
    public TemplateString removeLeadingSpacesAndCaracters(char removeCharacter) {

        // The trim runs before the loop so that leading spaces do not hide removeCharacter. With
        // '-', " - - Total" becomes "Total".
        template = template.trim();

        while(template.length() != 0 && template.toCharArray()[0] == removeCharacter) {
            // remove character
            template = template.substring(1);
            // remove spaces
            template = template.trim();
        }

        return this;
    }

    /**
     * Replaces all matching key fields in the template with the specified value.
     *
     * @param key the key to search for
     * @param withValue the value to replace key with
     * @return the TemplateString instance
     */
    public TemplateString replace(String key, String withValue) {
        // A null value leaves a visible marker: "[[name]]" becomes "<<name>>".
        return replace(key, withValue, String.format("<<%s>>", key));
    }

    public TemplateString replaceWithOptionalString(String key, String withValue)  {
		
        String regex = createRegexThatMatchesKeyWithOptional(key);
	
        // For a non-blank value, each block has its key swapped, its "[...]" wrappers removed and
        // its braces dropped. With key "X" and value "5", "Pay {{in X [days]}}." becomes "Pay in 5
        // days.". A null or blank value deletes the block, giving "Pay .".
        if(withValue != null && !(withValue.trim().equals(""))) {
            /*
             * Compiles the given regular expression into a pattern
             * matching the regex string. Ex:
             * key = "Days Past Due"
             * Create regex to get the optional string with the key inside
             * {{ Your account is Days Past Due days past due }}
             */
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(template);
            
            // The key swap inside a block is a plain text replace, not word-bounded. Only the
            // current block is rewritten with its own text, and the matcher is then rebuilt
            // because template has changed.
            while (matcher.find()) {
            			
                // Get the whole optional string
                String matcherValue = matcher.group();

                // Swap the key of optional with actual value
                matcherValue = matcherValue.replace(key, withValue);

                // Get the matching value of the key to remove
                Pattern patternOption = Pattern.compile(optionalsRegEx);
                Matcher matcherOption =  patternOption.matcher(matcherValue);

                while (matcherOption.find()) {

                    String optionalValueToRemove = matcherOption.group();

                    // Strips the outer brackets: "[days]" becomes "days". The matcher is rebuilt
                    // after each change because matcherValue is a new string.
                    String optionalValueTrimmed = optionalValueToRemove.substring(1, optionalValueToRemove.length() - 1);
                    matcherValue = matcherValue.replace(optionalValueToRemove, optionalValueTrimmed);

                    // After replacing the [] value, refresh value and regular expression
                    matcherOption =  patternOption.matcher(matcherValue);
                }

                // Remove the {{}} of replaced optional
                matcherValue = matcherValue.substring(2, matcherValue.length() -2);
                
                // Find the occurrence of the optional string and replace it (ex: {{...}}
                template = template.substring(0, matcher.start()) + matcherValue + template.substring(matcher.end());

                // After replacing the start over
                matcher = pattern.matcher(template);
            } 
        }
        else {
            // Find the occurrence of the optional string and replace it (ex: {{...}}
            template = template.replaceAll(regex, "");
        } 
		
        return this;
    }

    /**
     * Replaces all matching key fields in the template with the specified value or replaces with the specified default
     * value if the specified value is null. The default is used as a regex replacement, so
     * Matcher.quoteReplacement(String) should be used for defaults that may contain '$' or '\'.
     *
     * @param key the key to search for
     * @param withValue the value to replace key with
     * @param withDefault the value to replace key with if value is null
     * @return the TemplateString instance
     */
    public TemplateString replace(String key, String withValue, String withDefault) {
        String regex = createRegexThatMatchesKey(key);
        String value = makeValueSafe(withValue, withDefault);
        // Replaces every occurrence in one pass.
        template = this.template.replaceAll(regex, value);
        return this;
    }

} // /TemplateString
