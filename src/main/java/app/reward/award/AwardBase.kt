/*
 * Empty abstract base with no members.
 */
package app.reward.award

abstract class AwardBase
