// Stand-in for PatternLockView's listener (com.andrognito.patternlockview, served by no registry).
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    /** The first dot of a new pattern was reached. */
    void onStarted();

    /** A dot was added; the pattern so far. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted; the whole pattern drawn. */
    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
