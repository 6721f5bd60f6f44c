/*
 * Carries the five strings a screen needs for one team member, leaving out the description, as an
 * immutable value that rejects null for every field. Equality and hashing cover all five fields in
 * declaration order. Because the type check uses this class, an instance never equals a TeamMember
 * with the same fields.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TeamMemberViewModel {

    private final String imageName;
    private final String name;
    private final String job;
    private final String phone;
    private final String email;

    public TeamMemberViewModel(String imageName, String name, String job, String phone, String email) {
        Intrinsics.checkParameterIsNotNull(imageName, "imageName");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(job, "job");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(email, "email");
        this.imageName = imageName;
        this.name = name;
        this.job = job;
        this.phone = phone;
        this.email = email;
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
        if(other instanceof TeamMemberViewModel) {
            TeamMemberViewModel that = (TeamMemberViewModel)other;
            // Email is compared last, so two entries for the same person with different addresses
            // are different values.
            if(Intrinsics.areEqual(imageName, that.imageName) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(job, that.job) && Intrinsics.areEqual(phone, that.phone) && Intrinsics.areEqual(email, that.email)) {
                return true;
            }
        }
        return false;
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

        // With field hashes a, b, c, d and e, the result is (((a*31+b)*31+c)*31+d)*31+e; e.g. if
        // every hash is 1, the result is 954305.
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
        // Email is the last term, so its hash is added without a trailing multiply.
        String emailValue = email;
        hash = 0;
        if(emailValue != null) {
            hash = emailValue.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        return "TeamMemberViewModel(imageName=" + imageName + ", name=" + name + ", job=" + job + ", phone=" + phone + ", email=" + email + ")";
    }
}
