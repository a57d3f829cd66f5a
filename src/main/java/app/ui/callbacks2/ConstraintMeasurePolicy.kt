/*
 * Measures a list of children by running a constraint solver over the widget tree held in
 * measureState, then returns a layout of the solved size. The incoming constraints become width
 * and height dimensions on the parent reference in measureState.e. Next, the references and
 * helpers are either kept, when layoutCache is clean and its stored ids match the children, or
 * rebuilt from layoutCache and wired into the root widget measureState.a. The root is then sized
 * and children not excluded by the behaviour checks are measured directly. Up to two more passes
 * re-measure children until no size or baseline changes. The packed size is split into width and
 * height for the returned layout.
 */
package app.ui.callbacks2

import A1.r0_2
import O0.d0_2
import androidx.compose.ui.unit.LayoutDirection
import x1.J_2
import x1.K_2
import x1.L_2
import x1.M_2

/**
 * Keeps no state of its own. Each measure with children rewrites the maps and widgets reachable
 * from measureState, and layoutCache.f and layoutCache.h decide whether the previous reference
 * setup is kept.
 */
class ConstraintMeasurePolicy(
    @JvmField val stateHolder: d0_2,
    @JvmField val measureState: a2.k_2,
    @JvmField val layoutCache: a2.j_2,
    @JvmField val remeasureState: d0_2
) : K_2 {
    /**
     * List order matters: the reuse check compares each child's m() with layoutCache.h position by
     * position.
     */
    override fun h(scope: M_2, list: List<J_2>, constraints: Long): L_2 {
        // Reading the state ties this measurement to its changes
        stateHolder.value

        val layoutDirection: LayoutDirection = scope.layoutDirection
        val measurer = measureState

        val size: Long
        // With no children the solver is skipped, and the size comes from U1.a_2.j and U1.a_2.i,
        // the same values read below as minWidth and minHeight.
        if (list.isEmpty()) {
            size = A4.a_2.d(U1.a_2.j(constraints), U1.a_2.i(constraints))
        } else {
            val hasFixedWidth = U1.a_2.f(constraints)
            val wrapDimension = f2.f_2.i
            val widthDimension: f2.f_2
            // When U1.a_2.f reports true, the width is fixed to U1.a_2.h(constraints). Otherwise
            // it starts from f2.f_2.i and a minimum is copied into field a only when it is zero or
            // more, so a negative value leaves a unchanged.
            if (hasFixedWidth) {
                widthDimension = f2.f_2.b(U1.a_2.h(constraints))
            } else {
                widthDimension = f2.f_2(wrapDimension)
                val minWidth = U1.a_2.j(constraints)
                if (minWidth >= 0) {
                    widthDimension.a = minWidth
                }
            }

            val state = measurer.e
            state.f.d0 = widthDimension

            val heightDimension: f2.f_2
            // Same choice for height, using U1.a_2.e, U1.a_2.g and U1.a_2.i.
            if (U1.a_2.e(constraints)) {
                heightDimension = f2.f_2.b(U1.a_2.g(constraints))
            } else {
                heightDimension = f2.f_2(wrapDimension)
                val minHeight = U1.a_2.i(constraints)
                if (minHeight >= 0) {
                    heightDimension.a = minHeight
                }
            }

            val parent: f2.b_2 = state.f
            parent.e0 = heightDimension

            val parentWidth = parent.d0
            val root: i2.e_2 = measurer.a
            // Index 0 goes with width and 1 with height, the same convention as j(0), j(1) and f0
            // further down.
            parentWidth.a(root, 0)
            parent.e0.a(root, 1)

            // The constraints and direction are stored before the caches are cleared. state.b is
            // true for every direction except Rtl.
            state.l = constraints
            state.b = layoutDirection != LayoutDirection.Rtl
            // These three collections are emptied on every measure, whether or not the references
            // are rebuilt.
            measurer.b.clear()
            measurer.c.clear()
            measurer.d.clear()
            val constraintSet = layoutCache
            val isDirty = constraintSet.f
            val knownLayoutIds = constraintSet.h

            // The labelled run lets the reuse path skip the whole rebuild through return@rebuild.
            run rebuild@{
                // Reuse the existing mapping when the layout ids are unchanged
                if (!isDirty && list.size == knownLayoutIds.size) {
                    val count = list.size
                    var index = 0
                    while (true) {
                        if (index >= count) {
                            E.d_2.O(state, list)
                            return@rebuild
                        }
                        val layoutId = list[index].m()
                        if ((layoutId as? a2.f_2) != knownLayoutIds[index]) {
                            break
                        }
                        index++
                    }
                }

                // Rebuild the references and helpers from the constraint set
                val references = state.c
                // Each old reference's widget has x() called before the map is cleared. The parent
                // is put back under key 0 so the parent checks below still find it.
                for (key in references.keys) {
                    (references[key] as f2.h_2).b().x()
                }
                references.clear()
                references[0] = parent
                val helpers = state.d
                helpers.clear()
                state.e.clear()
                state.h.clear()
                state.j = true
                // knownLayoutIds is emptied before the build lambda runs through layoutCache.d,
                // and f is reset afterwards. The next measure can therefore take the reuse path
                // only after this rebuild completes.
                knownLayoutIds.clear()
                val buildLambda = A0.l(list, constraintSet, state, 5)
                constraintSet.d.c(Unit, constraintSet.g, buildLambda)
                constraintSet.f = false
                E.d_2.O(state, list)
                // Root's child list is rebuilt from scratch, and the parent dimensions are applied
                // to root again after the clear.
                val content = root.g0
                content.clear()
                parent.d0.a(root, 0)
                parent.e0.a(root, 1)
                // Each helper in state.d that has a widget attaches it to its reference, and
                // state.b(key) creates the reference when the key is missing.
                for (entry in helpers.entries) {
                    val helperWidget = (entry.value as f2.g_2).s()
                    if (helperWidget != null) {
                        val reference = (references[entry.key] as f2.h_2?) ?: state.b(entry.key)
                        reference.a(helperWidget)
                    }
                }
                // Same attachment for non-parent references whose c() is itself an f2.g_2.
                for (key in references.keys) {
                    val reference = references[key] as f2.h_2
                    if (reference !== parent && reference.c() is f2.g_2) {
                        val helperWidget = (reference.c() as f2.g_2).s()
                        if (helperWidget != null) {
                            val target = (references[key] as f2.h_2?) ?: state.b(key)
                            target.a(helperWidget)
                        }
                    }
                }
                // Each non-parent widget is named from its key, added to root's children and given
                // root as L. The parent reference is attached to root itself.
                for (key in references.keys) {
                    val reference = references[key] as f2.h_2
                    if (reference !== parent) {
                        val widget = reference.b()
                        widget.Z = reference.getKey().toString()
                        widget.L = null
                        if (reference.c() is g2.g_2) {
                            reference.apply()
                        }
                        content.add(widget)
                        val previousParent = widget.L
                        if (previousParent != null) {
                            previousParent.g0.remove(widget)
                            widget.x()
                        }
                        widget.L = root
                    } else {
                        reference.a(root)
                    }
                }
                for (entry in helpers.entries) {
                    val helper = entry.value as f2.g_2
                    if (helper.s() != null) {
                        for (refId in helper.m0) {
                            val reference = references[refId] as f2.h_2
                            helper.s().J(reference.b())
                        }
                        helper.apply()
                    } else {
                        helper.apply()
                    }
                }
                // For reference-based helpers, each id is looked up in references first, then used
                // directly if it is an f2.h_2. Otherwise a message is printed and that id is
                // skipped.
                for (key in references.keys) {
                    val reference = references[key] as f2.h_2
                    if (reference !== parent && reference.c() is f2.g_2) {
                        val helper = reference.c() as f2.g_2
                        val helperWidget = helper.s()
                        if (helperWidget != null) {
                            for (refId in helper.m0) {
                                val target = references[refId] as f2.h_2?
                                if (target != null) {
                                    helperWidget.J(target.b())
                                } else if (refId is f2.h_2) {
                                    helperWidget.J(refId.b())
                                } else {
                                    val printStream = System.out
                                    printStream.println("couldn't find reference for $refId")
                                }
                            }
                            reference.apply()
                        }
                    }
                }
                // Applies every reference, the parent included, and copies a non-null key's string
                // into the widget's f.
                for (key in references.keys) {
                    val reference = references[key] as f2.h_2
                    reference.apply()
                    val widget = reference.b()
                    if (widget != null && key != null) {
                        widget.f = key.toString()
                    }
                }
            }
            // Root size comes from U1.a_2.h and U1.a_2.g, the same calls used for fixed width and
            // height above.
            root.H(U1.a_2.h(constraints))
            root.E(U1.a_2.g(constraints))

            val basicMeasure: g0.f_2 = root.h0
            basicMeasure.e(root)
            root.q0 = 257
            // b2.c_2.q is refreshed from root.N(512) here and again after solving.
            b2.c_2.q = root.N(512)

            val widgetMeasurer: a2.k_2 = root.k0
            val childCount = root.g0.size
            val width = root.l()
            val height = root.k()
            val savedOptimizationLevel = root.q0
            // width, height and q0 are captured before direct measuring, so basicMeasure.d below
            // gets the root's starting size.
            if (childCount > 0) {
                val count = root.g0.size
                root.N(64)
                val childMeasurer: a2.k_2 = root.k0
                // Measure the children whose size the solver cannot resolve by itself
                for (index in 0 until count) {
                    val child = root.g0[index] as i2.d_2
                    // Example of the skip rules. Both behaviours 3 with m and n not 1 skip at
                    // once. With root.N(1) set and a child that is not k_2, horizontal 3 with m 0,
                    // vertical not 3 and s() false also skips, and so does any behaviour 3 with O
                    // above 0. Every other child goes to basicMeasure.c with strategy 0.
                    if (child !is i2.h_2 && child !is i2.a_2) {
                        val horizontalBehaviour = child.j(0)
                        val verticalBehaviour = child.j(1)
                        var skipMeasure =
                            if (horizontalBehaviour == 3 && (child.m != 1 && verticalBehaviour == 3 && child.n != 1)) 1 else 0
                        if (skipMeasure == 0 && root.N(1) && child !is i2.k_2) {
                            if (horizontalBehaviour == 3 && child.m == 0 && verticalBehaviour != 3 && !child.s()) skipMeasure = 1
                            if (verticalBehaviour == 3 && child.n == 0 && horizontalBehaviour != 3 && !child.s()) skipMeasure = 1
                            if ((horizontalBehaviour == 3 || verticalBehaviour == 3) && child.O > 0.0f) skipMeasure = 1
                        }
                        if (skipMeasure == 0) {
                            basicMeasure.c(0, childMeasurer, child)
                        }
                    }
                }
            }

            // basicMeasure.e runs again so its list reflects the tree after direct measuring. The
            // size of that list decides whether the re-measure passes run.
            basicMeasure.e(root)
            val measuredChildren = basicMeasure.c as ArrayList<*>
            val measuredCount = measuredChildren.size
            if (childCount > 0) {
                basicMeasure.d(root, 0, width, height)
            }
            if (measuredCount > 0) {
                val dimensionBehaviours = root.f0
                // Each flag is 1 only when root's behaviour in that direction equals 2.
                val wrapWidth = if (dimensionBehaviours[0] == 2) 1 else 0
                val wrapHeight = if (dimensionBehaviours[1] == 2) 1 else 0
                val rootWidth = root.l()
                val container = basicMeasure.f as i2.e_2
                var maxWidth = maxOf(rootWidth, container.T)
                var maxHeight = maxOf(root.k(), container.U)
                var changed = false
                for (index in 0 until measuredCount) {
                    val child = measuredChildren[index] as i2.d_2
                    // Only k_2 children are measured in this first loop, with strategy 1. A
                    // changed width or height is written back through H or E and marks the layout
                    // changed, and so does the child's m0 flag.
                    if (child is i2.k_2) {
                        val oldWidth = child.l()
                        val oldHeight = child.k()
                        changed = changed or basicMeasure.c(1, widgetMeasurer, child)
                        val newWidth = child.l()
                        val newHeight = child.k()
                        if (newWidth != oldWidth) {
                            child.H(newWidth)
                            if (wrapWidth != 0 && (child.m() + child.M > maxWidth)) {
                                val right = child.m() + child.M
                                maxWidth = maxOf(maxWidth, child.i(4).d() + right)
                            }
                            changed = true
                        }
                        if (newHeight != oldHeight) {
                            child.E(newHeight)
                            if (wrapHeight != 0 && (child.n() + child.N > maxHeight)) {
                                val bottom = child.n() + child.N
                                maxHeight = maxOf(maxHeight, child.i(5).d() + bottom)
                            }
                            changed = true
                        }
                        changed = changed or (child as i2.k_2).m0
                    }
                }
                // Re-measure until no widget changes anymore, at most two passes
                for (pass in 0..1) {
                    for (index in 0 until measuredCount) {
                        val child = measuredChildren[index] as i2.d_2
                        // Reduces to: not i_2, not h_2, not k_2, and Y not equal to 8.
                        if ((child !is i2.i_2 || child is i2.k_2) && child !is i2.h_2 && child.Y != 8 && child !is i2.k_2) {
                            val oldWidth = child.l()
                            val oldHeight = child.k()
                            val oldBaseline = child.S
                            val measureStrategy = if (pass == 1) 2 else 1
                            changed = changed or basicMeasure.c(measureStrategy, widgetMeasurer, child)
                            val newWidth = child.l()
                            val newHeight = child.k()
                            if (newWidth != oldWidth) {
                                child.H(newWidth)
                                if (wrapWidth != 0 && (child.m() + child.M > maxWidth)) {
                                    val right = child.m() + child.M
                                    maxWidth = maxOf(maxWidth, child.i(4).d() + right)
                                }
                                changed = true
                            }
                            if (newHeight != oldHeight) {
                                child.E(newHeight)
                                if (wrapHeight != 0 && (child.n() + child.N > maxHeight)) {
                                    val bottom = child.n() + child.N
                                    maxHeight = maxOf(maxHeight, child.i(5).d() + bottom)
                                }
                                changed = true
                            }
                            // A baseline change counts only when child.z is true.
                            if (child.z && oldBaseline != child.S) {
                                changed = true
                            }
                        }
                    }
                    if (!changed) break
                    basicMeasure.d(root, pass + 1, width, height)
                    changed = false
                }
            }

            root.q0 = savedOptimizationLevel
            b2.c_2.q = root.N(512)
            // Uses root's solved l() and k().
            size = A4.a_2.d(root.l(), root.k())
        }
        // Read after solving, for the same reason stateHolder is read at the start.
        remeasureState.value
        // Width is the upper 32 bits and height the lower 32, so a size of (100L shl 32) or 200L
        // gives 100 by 200.
        val layoutWidth = (size shr 32).toInt()
        val layoutHeight = (4294967295L and size).toInt()
        // The placement block receives measureState and the same list that was measured.
        return M_2.i0(scope, layoutWidth, layoutHeight, r0_2(21, measurer, list))
    }
}
