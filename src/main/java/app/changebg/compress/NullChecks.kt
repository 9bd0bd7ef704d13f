/*
 * Empty subclass of GoldViewModel that adds no members of its own.
 */
package app.changebg.compress

import app.common.base.GoldViewModel

class NullChecks : GoldViewModel()
