#include "ProjectManagerTestCase.h"
