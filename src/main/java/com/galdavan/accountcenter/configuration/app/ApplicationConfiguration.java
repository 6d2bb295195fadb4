/*
 * Holds per-user session and account state as one object whose @Expose fields are meant for Gson
 * serialization. Most accessors read or write a field directly. The exceptions are the last
 * link-nag time and last-offline flag, whose lazy defaults are written into the fields on first
 * read, and the nag time setter, which updates its Date in place.
 */
package com.galdavan.accountcenter.configuration.app;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.configuration.interfaces.BaseConfiguration;
import com.galdavan.accountcenter.configuration.settings.JSessionCookie;

import java.util.Date;
import java.util.HashMap;

public class ApplicationConfiguration implements BaseConfiguration
{
    @Expose
    public JSessionCookie sessionId;

    @Expose
    public String userName;

    @Expose
    public String customerFirstName;

    @Expose
    public String customerLastName;

    /**
     * Dates are handed out and accepted by reference, not copied, so mutating one returned by a
     * getter alters this configuration.
     */
    @Expose
    public Date loginTime;

    @Expose
    public Date lastSessionStartDate;

    @Expose
    public Date lastTouchEvent;

    @Expose
    public String cardImageKey;

    @Expose
    public Boolean rememberUserName;

    @Expose
    public HashMap<String, String> avatar;

    /**
     * Primitive, so it reads false until set, unlike the Boolean fields that may be null.
     */
    @Expose
    public boolean registered;

    @Expose
    public Boolean lastSessionOffline;

    @Expose
    public Date lastLinkNagTime;
    
    @Expose
    public String lastEULAAccepted;
    
    @Expose
    public Date lastTierLevelMessageDisplayedDate;

    public ApplicationConfiguration(String sessionId)
    {
        // The raw string is wrapped in a new JSessionCookie; setSessionId instead stores a given
        // cookie as is.
        this.sessionId = new JSessionCookie(sessionId);
    }

    public String getCardImageKey()
    {
        return cardImageKey;
    }

    public String getCustomerFirstName()
    {
        return customerFirstName;
    }

    public String getCustomerLastName()
    {
        return customerLastName;
    }

    public String getLastEULAAccepted()
    {
        return lastEULAAccepted;
    }

    public Date getLastLinkNagTime()
    {
        // A missing time becomes a Date at zero milliseconds, the epoch, and is kept in the field,
        // so later reads return the same object.
        if (lastLinkNagTime == null)
        {
            lastLinkNagTime = new Date();
            lastLinkNagTime.setTime(0);
        }
        return lastLinkNagTime;
    }
    
    public Boolean getLastSessionOffline()
    {
        // Null is stored back as false, so after this call the field stays non-null until a setter
        // passes null.
        if (lastSessionOffline == null)
        {
            lastSessionOffline = false;
        }
        return lastSessionOffline;
    }
    
    public Date getLastTierLevelMessageDisplayedDate()
    {
        return lastTierLevelMessageDisplayedDate;
    }

    public Date getLoginTime()
    {
        return loginTime;
    }

    public Boolean getRememberUserName()
    {
        return rememberUserName;
    }

    public JSessionCookie getSessionId()
    {
        return sessionId;
    }

    public String getUserName()
    {
        return userName;
    }

    public boolean isRegistered()
    {
        return registered;
    }

    public void setCardImageKey(String cardImageKey)
    {
        this.cardImageKey = cardImageKey;
    }

    public void setCustomerFirstName(String customerFirstName)
    {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerLastName(String customerLastName)
    {
        this.customerLastName = customerLastName;
    }

    public void setLastEULAAccepted(String lastEULAAccepted)
    {
        this.lastEULAAccepted = lastEULAAccepted;
    }

    public void setLastLinkNagTime(long lastLinkNagTime)
    {
        // Reuses the existing Date and only changes its time, so a Date earlier returned by
        // getLastLinkNagTime reflects the new value; for example, passing 0 gives the epoch.
        if (this.lastLinkNagTime == null)
        {
            this.lastLinkNagTime = new Date();
        }
        this.lastLinkNagTime.setTime(lastLinkNagTime);
    }
    
    public void setLastSessionOffline(Boolean lastSessionOffline) 
    {
        this.lastSessionOffline = lastSessionOffline;
    }
    
    public void setLastTierLevelMessageDisplayedDate(Date lastTierLevelMessageDisplayedDate)
    {
        this.lastTierLevelMessageDisplayedDate = lastTierLevelMessageDisplayedDate;
    }

    public void setLoginTime(Date loginTime)
    {
        this.loginTime = loginTime;
    }

    public void setRegistered()
    {
        // Shorthand for setRegistered(true); clearing needs the boolean overload.
        setRegistered(true);
    }

    public void setRememberUserName(Boolean rememberUserName)
    {
        this.rememberUserName = rememberUserName;
    }

    public void setSessionId(JSessionCookie sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setRegistered(boolean registered)
    {
        this.registered = registered;
    }
}
