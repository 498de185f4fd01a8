package app.resume;

/** The resume screen's own row listener slot; NewResumeFragment keeps an instance, nothing calls it. */
public interface FilterAdapter {
}
