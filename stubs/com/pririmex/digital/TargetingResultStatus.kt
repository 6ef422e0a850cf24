// Stand-in for the survey SDK's targeting status (the vendored SDK under com.pririmex.digital is in the tree
// only in part; its core classes are in no file and the SDK is served by no registry here).
package com.pririmex.digital

enum class TargetingResultStatus {
    passed,
    error,
}
