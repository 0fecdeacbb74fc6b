/*
 * Dagger binding that supplies AozoraViewerIntentHandler by a plain constructor call. The false
 * flag marks it non-singleton, so each get returns a new instance.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import dagger.internal.Binding

// Dagger looks adapters up by this class name.
class `AozoraViewerIntentHandler$$InjectAdapter` : Binding<AozoraViewerIntentHandler>("jp.garlevio.sys1.aozora.activities.helpers.AozoraViewerIntentHandler", "members/jp.garlevio.sys1.aozora.activities.helpers.AozoraViewerIntentHandler", false, AozoraViewerIntentHandler::class.java) {

    override fun get(): AozoraViewerIntentHandler {
        return AozoraViewerIntentHandler()
    }
}
