/*
 * Describes one team member as an immutable value: an image name, the person's name, a job title,
 * a phone number, an email and a longer description. The constructor throws on a null for any of
 * the six strings, so every getter returns a non-null value. Equality, hashing and the text form
 * cover all six fields in that order.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TeamMember {

    private final String imageName;
    private final String name;
    private final String job;
    private final String phone;
    private final String email;
    private final String description;

    public TeamMember(String imageName, String name, String job, String phone, String email, String description) {
        // Every check runs before any field is set, so a null argument stops construction with
        // nothing stored.
        Intrinsics.checkParameterIsNotNull(imageName, "imageName");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(job, "job");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.imageName = imageName;
        this.name = name;
        this.job = job;
        this.phone = phone;
        this.email = email;
        this.description = description;
    }

    public final String getImageName() {
        return imageName;
    }

    public final String getName() {
        return name;
    }

    public final String getJob() {
        return job;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof TeamMember) {
            TeamMember that = (TeamMember)other;
            // All six strings must match with String.equals, including the description, so two
            // entries that differ only in description are different values.
            if(Intrinsics.areEqual(imageName, that.imageName) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(job, that.job) && Intrinsics.areEqual(phone, that.phone) && Intrinsics.areEqual(email, that.email) && Intrinsics.areEqual(description, that.description)) {
                return true;
            }
        }
        return false;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public int hashCode() {
        String imageNameValue = imageName;
        int hash;
        if(imageNameValue != null) {
            hash = imageNameValue.hashCode();
        } else {
            hash = 0;
        }

        // The chain starts with imageName's hash times 31 plus name's hash, then multiplies by 31
        // before each later field is added. The description comes last and is added without a
        // final multiply.
        int result = (hash * 31 + (name != null?name.hashCode():0)) * 31;
        String value = job;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = phone;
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
        String descriptionValue = description;
        hash = 0;
        if(descriptionValue != null) {
            hash = descriptionValue.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        // The description is printed in full, however long it is.
        return "TeamMember(imageName=" + imageName + ", name=" + name + ", job=" + job + ", phone=" + phone + ", email=" + email + ", description=" + description + ")";
    }
}
