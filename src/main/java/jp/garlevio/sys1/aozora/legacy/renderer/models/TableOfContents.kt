/*
 * Collects headings and middle headings in the order they are added, then turns them into an
 * immutable TableOfContents. addHeading opens a new top-level entry, and addMiddleHeading attaches
 * to whichever entry was added last, so call order alone decides nesting. build copies each buffer
 * into Heading and MiddleHeading models and can be called again as more entries arrive.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

data class TableOfContents(
    val headings: List<Heading>
) {

    class Builder {

        /**
         * heading and linePosition are null only for the untitled entry that addMiddleHeading
         * creates.
         */
        data class HeadingBuffer(
            val heading: String?,
            val linePosition: Int?,
            var middleHeadingCommand: MutableList<MiddleHeadingBuffer>
        )

        data class MiddleHeadingBuffer(
            val middleHeading: String,
            val linePosition: Int
        )

        val headingList: MutableList<HeadingBuffer> = mutableListOf()

        fun addHeading(linePosition: Int, heading: String) {
            this.headingList.add(
                HeadingBuffer(
                    heading,
                    linePosition,
                    mutableListOf()
                )
            )
        }

        fun addMiddleHeading(linePosition: Int, middleHeading: String) {
            // Middle headings that come before any heading go under an untitled one.
            if (this.headingList.isEmpty()) {
                this.headingList.add(HeadingBuffer(null, null, mutableListOf()))
            }
            this.headingList.last().middleHeadingCommand.add(
                MiddleHeadingBuffer(middleHeading, linePosition)
            )
        }

        fun build(): TableOfContents? {
            // Null only when neither add method was called; a lone middle heading still yields one
            // untitled heading.
            if (this.headingList.isEmpty()) {
                return null
            }

            return TableOfContents(
                this.headingList.map { heading ->
                    Heading(
                        heading.heading,
                        heading.linePosition,
                        heading.middleHeadingCommand.map { middleHeading ->
                            MiddleHeading(middleHeading.middleHeading, middleHeading.linePosition)
                        }
                    )
                }
            )
        }
    }
}
