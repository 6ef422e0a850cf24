package com.meldalio.android.domain;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Subclasses decide how a list of entities is resolved. The mergeCandidateRule supplied at
 * construction is shared with them.
 */
public abstract class MergeResolutionService<T extends BaseEntity> {

    protected final MergeCandidateRule<T> mergeCandidateRule;

    protected MergeResolutionService(MergeCandidateRule<T> mergeCandidateRule) {
        this.mergeCandidateRule = mergeCandidateRule;
    }

    /**
     * Resolves the given entities.
     *
     * @return a ResolvedEntities object holding the result.
     */
    @NonNull
    public abstract ResolvedEntities<T> resolve(List<T> entities) throws Exception;
}
