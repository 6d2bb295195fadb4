/*
 * Assembles the title, message and two button labels for the session-timeout warning dialog,
 * choosing which ConfigMapper keys to read from a Configs value. The nested Configs enum turns to
 * and from bytes through its constant name, which is how callers pass the dialog type around. The
 * constructor sets the four public fields, and the getters return them.
 */
package com.galdavan.accountcenter.services;

import com.galdavan.accountcenter.configuration.model.ConfigMapper;

public class SessionExtenderConfiguration {

    public String title;
    public String message;
    public String button1;
    public String button2;

    public static final String DEFAULT_UNLINKED_TITLE = "Extend Session";

    public SessionExtenderConfiguration( final String title, final String message, final String button1, final String button2){

        this.title = title;
        this.message = message;
        this.button1 = button1;
        this.button2 = button2;
    }

    /**
     * LINKED and LINKING each read their own four keys, while UNLINKED falls to the default
     * branch, which uses the fixed title constant and reads only the message and button keys.
     */
    public static SessionExtenderConfiguration build(ConfigMapper configMapper, Configs config ){
        String title;
        String message;
        String button1;
        String button2;

        // A null config makes this switch throw a NullPointerException before any key is read.
        switch(config){

            case LINKED:
                title = configMapper.get("deepLinkSessionWarningTitle").toString();
                message = configMapper.get("deepLinkSessionWarningMessage").toString();
                button1 = configMapper.get("deepLinkSessionWarningButton1").toString();
                button2 = configMapper.get("deepLinkSessionWarningButton2").toString();
                break;

            case LINKING:
                title = configMapper.get("linkSessionWarningTitle").toString();
                message = configMapper.get("linkSessionWarningMessage").toString();
                button1 = configMapper.get("linkSessionWarningButton1").toString();
                button2 = configMapper.get("linkSessionWarningButton2").toString();
                break;

            default:
                title = SessionExtenderConfiguration.DEFAULT_UNLINKED_TITLE;
                message = configMapper.get("sessionExpirationWarningMessage").toString();
                button1 = configMapper.get("globalSecureSignOutButtonText").toString();
                button2 = configMapper.get("errorGlobalSessionContinue").toString();
                break;
        }

        return new SessionExtenderConfiguration(title,message,button1,button2);
    }

    public String getButton1() {
        return button1;
    }

    public String getButton2() {
        return button2;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public enum Configs{
        LINKING,
        UNLINKED,
        LINKED;

        /**
         * The bytes are the exact constant name, such as "LINKED", which fromBytes turns back into
         * the constant.
         */
        public byte[] toBytes(){
            return this.name().getBytes();
        }

        /**
         * valueOf needs an exact, case-sensitive match, so bytes spelling "linked" or anything
         * else throw an IllegalArgumentException.
         */
        public static Configs fromBytes(byte[] bytes){
            return Configs.valueOf( new String(bytes));
        }
    }
}
