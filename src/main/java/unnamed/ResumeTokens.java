/*
 * Holds one shared ResumeToken instance labelled RESUME_TOKEN.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final ResumeToken resumeToken = new ResumeToken("RESUME_TOKEN");
}
