/*
 * Holds the form values that the activities fill in and read back. LoginActivity uses only the
 * username and password, and InfoActivity's enquiry uses the name, email, mobile number, subject,
 * comment and class name. Each activity creates its own instance, so no values are shared between
 * screens.
 */
package brirolia.com.app.brirolia;

public class DataClass {

     /**
      * The fields are package-private and start as null, and each setter overwrites its value
      * without checks.
      */
     String Username;
     String Password;
     String Name;
     String Email;
     String MobileN;
     String Subject;
     String Comment;

     String ClassName;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobileN() {
        return MobileN;
    }

    public void setMobileN(String mobileN) {
        MobileN = mobileN;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
