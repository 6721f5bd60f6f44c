/*
 * Holds the contact details of one delegation as an immutable value. The names, phone numbers,
 * website and email are required, while the five social profile URLs may be null when absent. The
 * constructor throws on a null for any of the six required arguments. It stores the phone list as
 * the reference it receives, so later changes the caller makes to that list show through
 * getPhoneNumbers and alter equals and hashCode. Equality and hashing cover all eleven fields in
 * declaration order.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CenterDelegation {

    private final String name;
    private final String shortname;
    private final String delegateName;
    /**
     * Kept in the order given. List equality compares element by element in that order, so the
     * same numbers in a different order make a different value.
     */
    private final List<String> phoneNumbers;
    private final String websiteURL;
    private final String email;
    /**
     * This field and the four URL fields below have no null check and may hold null.
     */
    private final String facebookURL;
    private final String twitterURL;
    private final String instagramURL;
    private final String linkedinURL;
    private final String vimeoURL;

    public CenterDelegation(String name, String shortname, String delegateName, List<String> phoneNumbers, String websiteURL, String email, String facebookURL, String twitterURL, String instagramURL, String linkedinURL, String vimeoURL) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(shortname, "shortname");
        Intrinsics.checkParameterIsNotNull(delegateName, "delegateName");
        Intrinsics.checkParameterIsNotNull(phoneNumbers, "phoneNumbers");
        Intrinsics.checkParameterIsNotNull(websiteURL, "websiteURL");
        Intrinsics.checkParameterIsNotNull(email, "email");
        this.name = name;
        this.shortname = shortname;
        this.delegateName = delegateName;
        this.phoneNumbers = phoneNumbers;
        this.websiteURL = websiteURL;
        this.email = email;
        this.facebookURL = facebookURL;
        this.twitterURL = twitterURL;
        this.instagramURL = instagramURL;
        this.linkedinURL = linkedinURL;
        this.vimeoURL = vimeoURL;
    }

    public final String getName() {
        return name;
    }

    public final String getShortname() {
        return shortname;
    }

    public final String getDelegateName() {
        return delegateName;
    }

    public final List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final String getWebsiteURL() {
        return websiteURL;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof CenterDelegation) {
            CenterDelegation that = (CenterDelegation)other;
            // Every one of the eleven fields must match. Intrinsics.areEqual lets a null social
            // URL equal only another null.
            if(Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(shortname, that.shortname) && Intrinsics.areEqual(delegateName, that.delegateName) && Intrinsics.areEqual(phoneNumbers, that.phoneNumbers) && Intrinsics.areEqual(websiteURL, that.websiteURL) && Intrinsics.areEqual(email, that.email) && Intrinsics.areEqual(facebookURL, that.facebookURL) && Intrinsics.areEqual(twitterURL, that.twitterURL) && Intrinsics.areEqual(instagramURL, that.instagramURL) && Intrinsics.areEqual(linkedinURL, that.linkedinURL) && Intrinsics.areEqual(vimeoURL, that.vimeoURL)) {
                return true;
            }
        }
        return false;
    }

    public final String getFacebookURL() {
        return facebookURL;
    }

    public final String getTwitterURL() {
        return twitterURL;
    }

    public final String getInstagramURL() {
        return instagramURL;
    }

    @Override
    public int hashCode() {
        String nameValue = name;
        int hash;
        if(nameValue != null) {
            hash = nameValue.hashCode();
        } else {
            hash = 0;
        }

        // Starts the 31-based chain: the name's hash times 31 plus the shortname's hash, then
        // times 31 again before delegateName is added. Each following block repeats the
        // add-then-multiply step.
        int result = (hash * 31 + (shortname != null?shortname.hashCode():0)) * 31;
        String value = delegateName;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        // The list's hash is derived from its elements in order, as the List contract defines, so
        // it changes whenever the stored list is modified.
        List<String> phoneNumbersValue = phoneNumbers;
        if(phoneNumbersValue != null) {
            hash = phoneNumbersValue.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = websiteURL;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = email;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = facebookURL;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = twitterURL;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = instagramURL;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = linkedinURL;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        String vimeoValue = vimeoURL;
        // vimeoURL is the last term, so its hash is added without a trailing multiply; null adds
        // 0.
        hash = 0;
        if(vimeoValue != null) {
            hash = vimeoValue.hashCode();
        }

        return result + hash;
    }

    public final String getLinkedinURL() {
        return linkedinURL;
    }

    public final String getVimeoURL() {
        return vimeoURL;
    }

    @Override
    public String toString() {
        // Prints the phone list through its own toString, and prints null social URLs as the text
        // null.
        return "CenterDelegation(name=" + name + ", shortname=" + shortname + ", delegateName=" + delegateName + ", phoneNumbers=" + phoneNumbers + ", websiteURL=" + websiteURL + ", email=" + email + ", facebookURL=" + facebookURL + ", twitterURL=" + twitterURL + ", instagramURL=" + instagramURL + ", linkedinURL=" + linkedinURL + ", vimeoURL=" + vimeoURL + ")";
    }
}
